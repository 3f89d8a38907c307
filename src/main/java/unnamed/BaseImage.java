package unnamed;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * An image of a known size whose bitmap is decoded from the bytes encode() gives.
 */
public abstract class BaseImage {
    protected final int width;
    protected final int height;
    private RawImage bitmap;

    protected BaseImage(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] encode();

    protected void recycle() {
        this.bitmap = null;
    }

    /**
     * Decodes on the first call and keeps the bitmap; null where the bytes can't be decoded.
     */
    protected RawImage getBitmap() {
        if (this.bitmap == null) {
            byte[] bytes = this.encode();
            if (bytes == null) {
                return null;
            }
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
                if (image != null) {
                    this.bitmap = new RawImage(image);
                }
            } catch (IOException e) {
                return null;
            }
        }
        return this.bitmap;
    }
}
