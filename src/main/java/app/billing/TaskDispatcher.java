/*
 * Implements Callable so one class can carry several unrelated jobs. The constructor fixes taskId
 * and target, and call() switches on taskId, casting target to the type that branch expects.
 * Branch 0 moves a pending user id out of an AtomicMarkableReference and writes it as JSON to a
 * per-session file. Branch 3 hands out ids from a counter kept in a WorkDatabase, and branch 5
 * reads a whole private file and parses it as JSON. The remaining branches delegate to a method or
 * constructor on the target, and a target of the wrong type for its taskId fails with
 * ClassCastException inside call().
 */
package app.billing;

import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/* Runs one of several small tasks on its target; taskId picks which one. */
public final class TaskDispatcher implements Callable {

    /**
     * Picks the branch in call(): 0 to 6 have their own cases, and every other value, such as 7 or
     * -1, takes the default branch.
     */
    public final int taskId;

    public final Object target;

    public TaskDispatcher(Object obj, int i10) {
        this.taskId = i10;
        this.target = obj;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskId) {
            case 0: {
                K7.b_2 userMetadata = (K7.b_2) this.target;
                String userId;
                boolean changed;
                // The mark flags an id that has not been written yet. Reading the id and clearing
                // the mark under the reference's monitor means code that locks the same object
                // cannot set a new id between those two steps, while the slower file write runs
                // outside the lock.
                synchronized ((AtomicMarkableReference) userMetadata.f) {
                    AtomicMarkableReference reference = (AtomicMarkableReference) userMetadata.f;
                    if (reference.isMarked()) {
                        userId = (String) reference.getReference();
                        reference.set(userId, false);
                        changed = true;
                    } else {
                        userId = null;
                        changed = false;
                    }
                }
                // Only a changed user id is written to disk.
                if (changed) {
                    G7.e_2 store = (G7.e_2) userMetadata.a;
                    String sessionId = (String) userMetadata.c;
                    File file = store.a.s(sessionId, "user-data");
                    BufferedWriter writer = null;
                    try {
                        JSONObject object = new G7.d_2();
                        object.put("userId", userId);
                        String json = object.toString();
                        // Any exception from building the JSON or from opening or writing the file
                        // is caught and logged below, so call() still returns null. If the stream
                        // never opened, writer stays null, and that null is what reaches F7.f_2.b.
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), G7.e_2.b));
                        writer.write(json);
                        writer.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        F7.f_2.b(writer, "Failed to close user metadata file.");
                    }
                }
                return null;
            }
            case 1:
                return new N3.f_2((JsReplyProxyBoundaryInterface) this.target);
            case 2:
                return P8.a_2.b((P8.a_2) this.target);
            case 3: {
                WorkDatabase database = (WorkDatabase) ((h8.c_2) this.target).a;
                Long storedId = database.u().h("next_alarm_manager_id");
                // A missing row counts as 0. Trace: a stored 41 returns 41 and stores 42, no row
                // returns 0 and stores 1, and a stored Integer.MAX_VALUE returns that value and
                // stores 0.
                int id = storedId != null ? (int) storedId.longValue() : 0;
                // The stored id wraps back to 0 after Integer.MAX_VALUE.
                int nextId = id != Integer.MAX_VALUE ? id + 1 : 0;
                database.u().i(new W3.d_2("next_alarm_manager_id", (long) nextId));
                return id;
            }
            case 4:
                return ((i8.i_2) this.target).c();
            case 5: {
                j8.n_2 storage = (j8.n_2) this.target;
                // Locking storage serialises this read with any other code that synchronizes on
                // the same object. The buffer size comes from available(), and the bytes are
                // decoded as UTF-8 before j8.e_2.a builds the result. An IOException other than
                // FileNotFoundException is not caught and propagates out of call().
                synchronized (storage) {
                    FileInputStream stream = null;
                    try {
                        stream = storage.a.openFileInput(storage.b);
                        int available = stream.available();
                        byte[] bytes = new byte[available];
                        stream.read(bytes, 0, available);
                        String json = new String(bytes, "UTF-8");
                        return j8.e_2.a(new JSONObject(json));
                    } catch (JSONException | FileNotFoundException e) {
                        // A missing or unreadable file means there is nothing stored.
                        return null;
                    } finally {
                        if (stream != null) {
                            stream.close();
                        }
                    }
                }
            }
            case 6:
                return p4.m_2.c((ByteArrayInputStream) this.target, null);
            default:
                return new p4.y_2((p4.i_2) this.target);
        }
    }
}
