package unnamed;

/** Told the size of an output surface each time it changes. */
public interface SizeCallback {
    void onSize(int width, int height);
}
