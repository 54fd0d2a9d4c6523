// Stand-in for AndroidX's object pool under another name: the pool's size and kind.
package pool;

public final class ObjectPool {
    public final int maxSize;
    public final int kind;

    public ObjectPool(int maxSize, int kind) {
        this.maxSize = maxSize;
        this.kind = kind;
    }
}
