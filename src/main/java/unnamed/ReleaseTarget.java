package unnamed;

/**
 * Something whose resources a ReleaseTask releases.
 */
public interface ReleaseTarget {
    void release();
}
