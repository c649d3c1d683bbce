/*
 * Packs several unrelated roles into one class. The int kind picks what the two untyped fields
 * primary and secondary hold, and each method casts those fields to the types its own role needs.
 * A method therefore only works on an instance built for that role; on any other it fails with a
 * ClassCastException. The roles are an emoji span collector, a media data source factory,
 * purchase-failure reporting, a subtitle built on parallel lists of event times and cue lists,
 * caption-track setup for transport streams, a node set with attach checks, and a plan-record
 * lookup by SKU.
 */
package app.core;

import A0.g0_2;
import A0.n_2;
import A0.s0_2;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.emoji2.text.m_2;

import com.android.billing.data.SkuDetail;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.text.Subtitle;

import app.dao.QueryMapper;
import app.plan3.PlanRecordBean;

import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;
import holy.bible.kjv.verse.audio.data.source.PlanRecordDao;

import iap.PurchaseCallback;
import iap.error.PurchaseError;

import app.ads.l_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CueHolder implements j5.a_2, m_2, DataSource.Factory, Subtitle {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Payload that depends on the role: the database for kind 0, the application Context for kind
     * 9, the format list for caption tracks, the cue lists for a subtitle, or the HashMap for kind
     * 12.
     */
    public Object primary;
    /**
     * Second payload that depends on the role: the track slot array, the event-time list, a
     * PurchaseCallback or the cached read-only map. It starts null for kind 12.
     */
    public Object secondary;

    public CueHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * loadBySku reads primary as this database.
     */
    public CueHolder(AppDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new PlanRecordDao(database).insertAdapter;
    }

    public CueHolder(int kind) {
        this.kind = kind;
        // Kinds 3, 4, 5 and 12 get fixed payloads. Every other kind, including 1, takes the
        // default branch, which builds the set that addNode, removeNode and toString use.
        switch (kind) {
            case 3:
                {
                    // The DataOutputStream writes into the byte buffer kept in primary, so written
                    // bytes can be read back from it. The buffer starts at 512 bytes and grows
                    // past that as needed.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    this.primary = stream;
                    this.secondary = new DataOutputStream(stream);
                    return;
                }
            case 4:
                this.primary = new M9.a_2(10);
                this.secondary = new L0.b_2();
                return;
            case 5:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            case 12:
                // secondary stays null here, so getUnmodifiableMap builds its snapshot on first
                // use.
                this.primary = new HashMap<>();
                return;
            default:
                {
                    this.primary = l_2.D(kotlin.LazyThreadSafetyMode.NONE, n_2.b);
                    g0_2 comparator = new g0_2(1);
                    // The set is ordered by a g0_2 comparator, and toString for kind 1 prints it.
                    this.secondary = new s0_2(comparator);
                    return;
                }
        }
    }

    /**
     * There is one output slot per format, and slot i receives the track built from format i. Kind
     * 8 uses media3 tracks; every other kind uses ExoPlayer 2 tracks.
     */
    public CueHolder(List formats, int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.primary = formats;
                // All slots start null and stay null until initCaptionTracksCompat fills them.
                this.secondary = new TrackOutput[formats.size()];
                return;
            default:
                this.primary = formats;
                this.secondary = new com.google.android.exoplayer2.extractor.TrackOutput[formats.size()];
                return;
        }
    }

    public CueHolder(Context context) {
        this.kind = 9;
        DefaultHttpDataSource.Factory upstreamFactory = new DefaultHttpDataSource.Factory();
        // The application context is kept rather than the one passed in, so the holder does not
        // keep a short-lived context such as an Activity alive.
        this.primary = context.getApplicationContext();
        this.secondary = upstreamFactory;
    }

    @Override
    public Object a() {
        return (androidx.emoji2.text.w_2) this.primary;
    }

    // Lazily caches a read-only copy of the backing map.
    public synchronized Map getUnmodifiableMap() {
        // The snapshot is a copy taken on the first call, so later puts into primary do not show
        // up in it. Because the method is synchronized, two concurrent first calls cannot build
        // two copies.
        if (this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    public void addNode(androidx.compose.ui.node.a_2 node) {
        // Only nodes whose B() returns true may be added, and removeNode applies the same check.
        if (!node.B()) {
            throw new IllegalStateException("DepthSortedSet.add called on an unattached node");
        }
        ((s0_2) this.secondary).add(node);
    }

    @Override
    public boolean c(CharSequence charSequence, int i, int i2, TypefaceEmojiRasterizer metadataRepo) {
        // When the emoji prefers the system rendering, this returns true without adding a span.
        if (metadataRepo.isPreferredSystemRender()) {
            return true;
        }
        // The first call wraps the text: a Spannable is used as is, and other text is copied into
        // a SpannableString. Later calls keep adding spans to that same wrapper, even when given
        // different text.
        if (((androidx.emoji2.text.w_2) this.primary) == null) {
            this.primary = new androidx.emoji2.text.w_2(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((M9.a_2) this.secondary).getClass();
        TypefaceEmojiSpan span = new TypefaceEmojiSpan(metadataRepo);
        ((androidx.emoji2.text.w_2) this.primary).setSpan(span, i, i2, 33);
        return true;
    }

    @Override
    public DataSource createDataSource() {
        // Each call builds a new upstream and a new wrapper. DefaultDataSource serves local file,
        // asset and content URIs itself and sends network URIs to the HTTP upstream.
        DataSource upstream = ((DefaultHttpDataSource.Factory) this.secondary).createDataSource();
        return new DefaultDataSource((Context) this.primary, upstream);
    }

    @Override
    public void h(String message) {
        // Initialization failures reach the callback as a PurchaseError with code 3, while
        // onPurchaseFailed uses code 5.
        Log.i("IapManager", "initFailed: " + message);
        ((PurchaseCallback) this.secondary).onPurchaseFailed(new PurchaseError(3, message));
    }

    /**
     * Creates one track per format, in list order. Only CEA-608 and CEA-708 MIME types are
     * expected. A format with no id falls back to the reader's format id, and only the listed fields are copied
     * to the new format.
     */
    public void initCaptionTracks(com.google.android.exoplayer2.extractor.ExtractorOutput output, TsPayloadReader.TrackIdGenerator reader) {
        // The slot array's length equals the number of formats, so formats and slots stay aligned
        // by index. With two formats, two ids are generated in order and slot 0 gets the first
        // track.
        for (int i = 0; i < ((com.google.android.exoplayer2.extractor.TrackOutput[]) this.secondary).length; i++) {
            // A fresh id is made for each format, because getTrackId reports the id from the
            // latest generateNewId.
            reader.generateNewId();
            // Track type 3 is C.TRACK_TYPE_TEXT.
            com.google.android.exoplayer2.extractor.TrackOutput orAddTrack = output.track(reader.getTrackId(), 3);
            com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) ((List) this.primary).get(i);
            String mimeType = format.sampleMimeType;
            boolean isClosedCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            y6.a_2.d("Invalid closed caption mime type provided: " + mimeType, isClosedCaption);
            String id = format.id;
            if (id == null) {
                id = reader.getFormatId();
            }
            com.google.android.exoplayer2.Format.Builder builder = new com.google.android.exoplayer2.Format.Builder();
            builder.setId(id);
            builder.setSampleMimeType(mimeType);
            builder.setSelectionFlags(format.selectionFlags);
            builder.setLanguage(format.language);
            builder.setAccessibilityChannel(format.accessibilityChannel);
            builder.setInitializationData(format.initializationData);
            // The format is set on the track before the track is stored in its slot.
            orAddTrack.format(builder.build());

            ((com.google.android.exoplayer2.extractor.TrackOutput[]) this.secondary)[i] = orAddTrack;
        }
    }

    /**
     * Same as initCaptionTracks for media3 tracks, except the MIME type is normalized (a2.E_2.i)
     * before it is set.
     */
    public void initCaptionTracksCompat(ExtractorOutput output, TsPayloadReader.TrackIdGenerator reader) {
        for (int i = 0; i < ((TrackOutput[]) this.secondary).length; i++) {
            reader.generateNewId();
            TrackOutput orAddTrack = output.track(reader.getTrackId(), 3);
            Format format = (Format) ((List) this.primary).get(i);
            String mimeType = format.sampleMimeType;

            boolean isClosedCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            d2.b_2.c("Invalid closed caption MIME type provided: " + mimeType, isClosedCaption);

            String id = format.id;
            if (id == null) {
                id = reader.getFormatId();
            }
            Format.Builder builder = new Format.Builder();
            builder.setId(id);
            builder.setSampleMimeType(a2.E_2.i(mimeType));
            builder.setSelectionFlags(format.selectionFlags);
            builder.setLanguage(format.language);
            builder.setAccessibilityChannel(format.accessibilityChannel);
            builder.setInitializationData(format.initializationData);

            orAddTrack.format(builder.build());
            ((TrackOutput[]) this.secondary)[i] = orAddTrack;
        }
    }

    public PlanRecordBean loadBySku(String sku) {
        QueryMapper query = new QueryMapper(sku, 1);
        // Builds a QueryMapper from the SKU and 1, runs it through t4.l_2.o against the database
        // in primary with the flags true and false, and casts the result.
        return (PlanRecordBean) t4.l_2.o((AppDatabase_Impl) this.primary, true, false, query);
    }

    /**
     * A cancel goes to listener.onCancel(). "Item already owned" is recorded locally with the current
     * time and the SKU, then reported as success (onItemsChanged) with null. Anything else, including a null
     * message, is reported as error code 5.
     */
    public void onPurchaseFailed(String message) {
        Log.i("IapManager", "onPurchaseFailed: " + message);
        PurchaseCallback listener = (PurchaseCallback) this.secondary;
        // Gb.g_2.a1 does the matching with false as its third argument. The cancel text is tested
        // before the already-owned text.
        if (message != null && Gb.g_2.a1(message, "1 # User canceled", false)) {
            listener.onCancel();
        } else {
            if (message != null && Gb.g_2.a1(message, "7 # Item already owned", false)) {
                kotlin.Lazy lazy = F4.b_2.a;
                SkuDetail skuDetail = (SkuDetail) this.primary;
                // primary must hold the SkuDetail of the purchase in progress. Its SKU is stored
                // together with two empty strings.
                F4.b_2.b(System.currentTimeMillis(), skuDetail.getSku(), "", "");
                listener.onItemsChanged(null);
            } else {
                listener.onPurchaseFailed(new PurchaseError(5, message));
            }
        }
    }

    public boolean removeNode(androidx.compose.ui.node.a_2 node) {
        if (!node.B()) {
            throw new IllegalStateException("DepthSortedSet.remove called on an unattached node");
        }
        // Returns the set's own result for the removal.
        return ((s0_2) this.secondary).remove(node);
    }

    @Override
    public String toString() {
        String k;
        // Only kind 1 has its own text, which is the contents of the set in secondary. Every other
        // kind, listed or not, falls back to Object.toString.
        switch (this.kind) {
            case 0:
                return super.toString();
            case 1:
                k = ((s0_2) this.secondary).toString();
                return k;
            case 2:
                return super.toString();
            case 3:
                return super.toString();
            case 4:
                return super.toString();
            case 5:
                return super.toString();
            case 6:
                return super.toString();
            case 7:
                return super.toString();
            case 8:
                return super.toString();
            case 9:
                return super.toString();
            case 10:
                return super.toString();
            case 11:
                return super.toString();
            case 12:
                return super.toString();
            case 13:
                return super.toString();
            case 14:
                return super.toString();
            default:
                k = super.toString();
                return k;
        }
    }

    @Override
    public int getEventTimeCount() {
        // secondary holds the event times as Long values in ascending order. primary holds one cue
        // list per index of that list.
        return ((ArrayList) this.secondary).size();
    }

    @Override
    public long getEventTime(int i) {
        // Both bounds are checked through y6.a_2.e: i must be at least 0 and less than the size.
        y6.a_2.e(i >= 0);
        ArrayList eventTimes = (ArrayList) this.secondary;
        y6.a_2.e(i < eventTimes.size());
        return ((Long) eventTimes.get(i)).longValue();
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        Long time = timeUs;
        int i = y6.u_2.a;
        ArrayList eventTimes = (ArrayList) this.secondary;
        // Collections.binarySearch needs the list sorted in ascending order. A miss returns
        // -(insertion point) - 1, which the ~ operator turns back into the insertion point.
        int binarySearch = Collections.binarySearch(eventTimes, time);
        if (binarySearch < 0) {
            // For times [0, 10, 10, 20], searching for 5 returns -2, and ~ gives 1, the first
            // later time.
            binarySearch = ~binarySearch;
        } else {
            // Skip past every entry equal to the searched time.
            int size = eventTimes.size();
            // With the same times, searching for 10 may hit index 1 or 2. The loop then stops at
            // 3, the first time after 10.
            do {
                binarySearch++;
                if (binarySearch >= size) {
                    break;
                }
            } while (((Comparable) eventTimes.get(binarySearch)).compareTo(time) == 0);
        }
        // A time at or past the last event, such as 20 or 25 above, leaves the index at size, and
        // -1 then means there is no later event.
        if (binarySearch >= eventTimes.size()) {
            return -1;
        }
        return binarySearch;
    }

    @Override
    public List getCues(long startPositionUs) {
        Long time = startPositionUs;
        // y6.u_2.c finds the event index for this time in secondary, and -1 means none was found.
        // A found index selects the cue list at the same position in primary.
        int index = y6.u_2.c((ArrayList) this.secondary, time, false);
        if (index == -1) {
            return Collections.emptyList();
        }

        // The stored list itself is returned, not a copy, so callers share it.
        return (List) ((ArrayList) this.primary).get(index);
    }
}
