/*
 * Wraps a raw image so that its encoded bytes come from a background EncodeTask that is queued at
 * most once per image. Until data is set, getBitmap serves the raw source and starts encoding;
 * after that it marks the image consumed and serves the base bitmap. Package-level static setters
 * write data and the flags that encode, getBitmap and takePending read.
 */
package unnamed;

public class EncodedImage extends BaseImage {
    private String name;
    private boolean pending;
    private boolean consumed;
    private volatile byte[] data;
    private byte[] result;
    private RawImage source;
    private boolean encodingStarted;
    /**
     * Static, so one lock guards the encode start check across all instances, not per image.
     */
    private static final Object LOCK = new Object();

    /**
     * Source must be non-null, because its size is read first; callers go through create.
     */
    private EncodedImage(String name, RawImage source) {
        super(source.getWidth(), source.getHeight());
        this.name = name;
        this.source = source;
    }

    protected void recycle() {
        super.recycle();
    }

    /**
     * The unlocked encodingStarted check only skips a redundant call, since encode re-checks the
     * flag under the lock.
     */
    protected RawImage getBitmap() {
        if (this.data == null) {
            if (!this.encodingStarted) {
                this.encode();
            }

            return this.source;
        } else {
            this.consumed = true;
            return super.getBitmap();
        }
    }

    /**
     * Volatile data gives a lock-free fast path once it is set. Under the lock, encodingStarted
     * lets only the first caller enqueue; later callers get result, while the first gets null when
     * a source is held.
     */
    public byte[] encode() {
        if (this.data != null) {
            return this.data;
        }
        synchronized (LOCK) {
            if (this.encodingStarted) {
                return this.result;
            }
            this.encodingStarted = true;
            // Encoding runs in the background; the task fills in the data when done
            TaskQueue.getInstance().enqueue(new EncodeTask(this));
        }
        if (this.source != null) {
            return null;
        }
        return this.result;
    }

    /**
     * Returns true while pending is set; the call that sees consumed also set still returns true
     * but clears pending, so the next call returns false.
     */
    public boolean takePending() {
        if (this.pending) {
            if (this.consumed) {
                this.pending = false;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean isCacheable() {
        return true;
    }

    public static EncodedImage create(String name, RawImage source) {
        return new EncodedImage(name, source);
    }

    // Accessors used by the background encoding task
    static String getName(EncodedImage image) {
        return image.name;
    }

    static byte[] setData(EncodedImage image, byte[] data) {
        return image.data = data;
    }

    static boolean setPending(EncodedImage image, boolean pending) {
        return image.pending = pending;
    }

    static boolean setConsumed(EncodedImage image, boolean consumed) {
        return image.consumed = consumed;
    }

    static boolean setEncodingStarted(EncodedImage image, boolean encodingStarted) {
        return image.encodingStarted = encodingStarted;
    }
}
