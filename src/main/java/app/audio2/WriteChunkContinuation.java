/*
 * Continuation for the suspended AudioDownloader.downloadAudio call. Its fields hold the call's
 * working state while suspended: the item, input stream, file output, buffer, last read count and
 * running total. On resume, it flags the label and calls downloadAudio with a null item, relying
 * on the saved state.
 */
package app.audio2;

import java.io.FileOutputStream;
import java.io.InputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteChunkContinuation extends ContinuationImpl {
    public int label;
    public AudioDownloader manager;
    public AudioBean item;
    public InputStream source;
    public FileOutputStream output;
    public byte[] bytes;
    public int readCount;
    public long total;
    public Object result;
    public final AudioDownloader owner;

    public WriteChunkContinuation(AudioDownloader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return AudioDownloader.downloadAudio(this.owner, null, this);
    }
}
