/*
 * Bundles unrelated helpers behind two untyped slots, source and state, which each constructor
 * fills differently. Methods cast these slots to the types they need, so each method works only on
 * a matching instance. c scans an MPEG program stream window for the pack nearest a target time,
 * and release empties its buffer. configure fills the held ConfigParams and returns the held
 * Player, lockFile takes an exclusive file lock, and stopPlayback resets playback and may schedule
 * a restart.
 */
package app.reminder2;

import activitytracker.Releasable;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import app.collections.ReferenceArray;
import app.core.EventDispatcher;
import app.serial.AbstractEncoder;

import A.ConfigReader;
import D.Cache;
import D4.ConfigParams;
import H.Options;
import H.Source;
import N3.ResetListener;
import T.StringConcat;
import X7.StreamSource;
import f5.AdHolder;
import f5.RestartTask;
import p4.Player;
import x6.Resource;
import y.Sink;
import y6.ParsableByteArray;
import y6.TimestampAdjuster;
import y6.Util;

import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.FileChannel;

public class PsStreamReader implements Releasable, O5.e_2, Resource {
    public final Object source;
    /**
     * lockFile treats it as the open FileChannel, null until a lock is taken; c and release treat
     * it as the scan buffer.
     */
    public Object state;

    public PsStreamReader(Context context) {
        // The application context is kept, not the one passed, so a passed Activity is not
        // retained.
        this.source = context.getApplicationContext();
        this.state = new Cache(6);
    }

    public PsStreamReader(StreamSource streamSource) {
        this.state = StringConcat.newInstance();
        this.source = streamSource;
    }

    public PsStreamReader(Source source, Sink sink, Options options) {
        this.source = source;
        this.state = sink;
    }

    public PsStreamReader(Object obj, Object obj2) {
        this.source = obj;
        this.state = obj2;
    }

    public PsStreamReader(Player player) {
        this.source = new ConfigParams(0);
        this.state = player;
    }

    public PsStreamReader(TimestampAdjuster timestampAdjuster) {
        this.source = timestampAdjuster;
        this.state = new ParsableByteArray();
    }

    /**
     * 6 gives a ReferenceArray of 16 slots plus a ReferenceQueue; any other value gives an empty
     * ConfigParams and null state.
     */
    public PsStreamReader(int i) {
        if (i == 6) {
            this.source = new ReferenceArray(new Reference[16]);
            this.state = new ReferenceQueue();
        } else {
            this.source = new ConfigParams(0);
            this.state = null;
        }
    }

    public PsStreamReader(AppDatabase_Impl appDatabase_Impl) {
        this.source = appDatabase_Impl;
        this.state = new EventDispatcher(8);
    }

    public PsStreamReader(String str) {
        // With state left null, lockFile will open the channel; "app.db" becomes "app.db.lck".
        this.source = str.concat(".lck");
    }

    @Override
    public void release() {
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.state;
        parsableByteArray.reset(bArr, bArr.length);
    }

    public Object getPlayer(ConfigParams configParams) {
        return (Player) this.state;
    }

    // Scans pack headers (0x1BA) and compares their SCR with the target timestamp.
    @Override
    public O5.d_2 c(O5.h_2 extractorInput, long j) {
        int i;
        long position = extractorInput.d;
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.state;
        // At most 20000 bytes are peeked: with c − d equal to 5000, the window is 5000 bytes. All
        // returned offsets are relative to d.
        long j2 = extractorInput.c - position;
        parsableByteArray.reset((int) Math.min(20000L, j2));
        extractorInput.peekFully(parsableByteArray.data, 0, parsableByteArray.bytesLeft(), false);
        int i2 = -1;
        // j3 starts unset and keeps the latest timestamp not past the target. i3 is the position
        // just after that timestamp, and i2 is the end of the last pack stepped over.
        long j3 = -9223372036854775807L;
        int i3 = -1;
        while (true) {
            if (parsableByteArray.bytesLeft() >= 4) {
                if (R5.b_2.f(parsableByteArray.position, parsableByteArray.data) != 442) {
                    parsableByteArray.skipBytes(1);
                } else {
                    parsableByteArray.skipBytes(4);
                    long readScr = Y5.x_2.c(parsableByteArray);
                    if (readScr != -9223372036854775807L) {
                        long adjustTimestamp = ((TimestampAdjuster) this.source).adjustTsTimestamp(readScr);
                        // Past the target: with no earlier candidate, type -1 reports this
                        // timestamp at the window start. Otherwise type 0 points just after the
                        // earlier candidate's timestamp.
                        if (adjustTimestamp > j) {
                            if (j3 == -9223372036854775807L) {
                                return new O5.d_2(-1, adjustTimestamp, position);
                            }
                            return new O5.d_2(0, -9223372036854775807L, position + i3);
                        }
                        // Near enough below: a pack at 1000000 with target 1050000 gives 1100000 >
                        // 1050000, so the search stops at this pack with type 0.
                        if (100000 + adjustTimestamp > j) {
                            return new O5.d_2(0, -9223372036854775807L, position + parsableByteArray.position);
                        }
                        j3 = adjustTimestamp;
                        i3 = parsableByteArray.position;
                    }
                    // Whenever a header does not fit, the position jumps to this limit, leaving
                    // under 4 bytes so the outer loop ends.
                    int i4 = parsableByteArray.limit;
                    if (parsableByteArray.bytesLeft() >= 10) {
                        // After nine more header bytes, the low three bits of the next byte count
                        // the further bytes to skip.
                        parsableByteArray.skipBytes(9);
                        int readUnsignedByte = parsableByteArray.readUnsignedByte() & 7;
                        if (parsableByteArray.bytesLeft() >= readUnsignedByte) {
                            parsableByteArray.skipBytes(readUnsignedByte);
                            if (parsableByteArray.bytesLeft() >= 4) {
                                // Skip an optional system header (0x1BB).
                                if (R5.b_2.f(parsableByteArray.position, parsableByteArray.data) == 443) {
                                    parsableByteArray.skipBytes(4);
                                    int readUnsignedShort = parsableByteArray.readUnsignedShort();
                                    if (parsableByteArray.bytesLeft() < readUnsignedShort) {
                                        parsableByteArray.setPosition(i4);
                                    } else {
                                        parsableByteArray.skipBytes(readUnsignedShort);
                                    }
                                }
                                // Skip PES packets until the next pack header or end code.
                                while (parsableByteArray.bytesLeft() >= 4 && (i = R5.b_2.f(parsableByteArray.position, parsableByteArray.data)) != 442 && i != 441 && i >>> 8 == 1) {
                                    parsableByteArray.skipBytes(4);
                                    if (parsableByteArray.bytesLeft() < 2) {
                                        parsableByteArray.setPosition(i4);
                                        break;
                                    }
                                    // Each packet's 16-bit length moves the position, capped at
                                    // the limit so a cut-off packet cannot run past the window.
                                    parsableByteArray.setPosition(Math.min(parsableByteArray.limit, parsableByteArray.readUnsignedShort() + parsableByteArray.position));
                                }
                            } else {
                                parsableByteArray.setPosition(i4);
                            }
                        } else {
                            parsableByteArray.setPosition(i4);
                        }
                    } else {
                        parsableByteArray.setPosition(i4);
                    }
                    i2 = parsableByteArray.position;
                }
            } else if (j3 != -9223372036854775807L) {
                return new O5.d_2(-2, j3, position + i2);
            } else {
                return O5.d_2.d;
            }
        }
    }

    public Object configure(float f, float f2, Object obj, Object obj2, float f3, float f4, float f5) {
        // The same ConfigParams is overwritten on every call, so values from a previous call do
        // not survive.
        ConfigParams configParams = (ConfigParams) this.source;
        configParams.first = f;
        configParams.second = f2;
        configParams.third = obj;
        configParams.fourth = obj2;
        configParams.fifth = f3;
        configParams.sixth = f4;
        configParams.seventh = f5;
        return getPlayer(configParams);
    }

    public void lockFile() throws IOException {
        String str = (String) this.source;
        FileChannel fileChannel = (FileChannel) this.state;
        // A channel already held means the lock is taken, so repeat calls do nothing.
        if (fileChannel == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream truncates any existing file, and FileChannel.lock blocks until
                // this process gets an exclusive lock.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.state = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                // On any failure the channel is closed and state is reset to null, so a later call
                // starts over; the cause is wrapped with the path.
                if (((FileChannel) this.state) != null) {
                    ((FileChannel) this.state).close();
                }
                this.state = null;
                throw new IllegalStateException(ConfigReader.format("Unable to lock file: '", str, "'."), th);
            }
        }
    }

    public void stopPlayback(boolean z) {
        try {
            Handler handler = AdHolder.handler;
            // Passing null clears every pending callback and message on this shared handler, not
            // only the ones posted here.
            handler.removeCallbacksAndMessages(null);
            ((ResetListener) this.source).onReset(z);
            if (z) {
                // Only when z is true does the restart run, 400 ms later, on the Activity held in
                // state.
                handler.postDelayed(new RestartTask((Activity) this.state, 0), 400L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a swallowed exception, since the catch only prints the trace.
        AbstractEncoder.mediaRouterManager = null;
    }
}
