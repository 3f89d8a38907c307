/*
 * Receiver for status, author, warning, info and debug text, numeric progress and key-value
 * properties, plus a liveness query.
 */
package unnamed;

public interface StatusSink {

    public void setStatus(String msg);

    public void setAuthor(String author);

    public void setWarning(String msg);

    public void setInfo(String msg);

    public void setDebug(String debug);

    public void setProgress(double progress);

    public void putProperty(String key, String value);

    public boolean isAlive();
}
