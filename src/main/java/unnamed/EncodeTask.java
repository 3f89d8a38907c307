/*
 * Turns an EncodedImage's bitmap into PNG bytes on whichever thread calls run, usually
 * TaskQueue's, and hands the result or the failure back through EncodedImage's static setters.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Encodes an EncodedImage's source as PNG in the background and hands the bytes to the image.
 */
class EncodeTask implements Runnable {
    private final EncodedImage image;

    EncodeTask(EncodedImage image) {
        this.image = image;
    }

    public void run() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // ImageIO.write returns false when no PNG writer fits the image; throwing here sends
            // that case down the same failure path as write errors.
            if (!ImageIO.write(this.image.getBitmap().getImage(), "png", out)) {
                throw new IOException("no PNG writer for this image");
            }
            EncodedImage.setConsumed(this.image, false);
            EncodedImage.setPending(this.image, true);
            EncodedImage.setData(this.image, out.toByteArray());
        } catch (IOException | RuntimeException e) {
            // On any failure the started flag is cleared and no data is set.
            EncodedImage.setEncodingStarted(this.image, false);
            System.err.println("Encoding failed for " + EncodedImage.getName(this.image)
                    + ": " + e);
        }
    }
}
