/*
 * Serializable state holding one AuthPathState per tree layer, keyed by layer number in a sorted
 * map, plus a long index. The parameter constructor replays leaf positions from 0 up to the given
 * count, creating or replacing layer states and advancing them through updateBds, which swaps a
 * layer's state for one derived from the old state, the seeds and an address. copyWithPrng and the
 * copy constructor rebuild every layer's state from the existing one. The index is transient and
 * is written after the default fields by hand.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class MerkleTreeState implements Serializable
{
    private static final long serialVersionUID = -3464451825208522308L;

    /**
     * A TreeMap keeps layers in ascending order, so copies iterate from layer 0 upward.
     */
    private final Map<Integer, AuthPathState> bdsState = new TreeMap<>();

    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it
     * explicitly.
     */
    public transient long index;

    public final void updateBds(int level, byte[] inputSeed, byte[] inputPublicSeed, OtsAddress address)
    {
        Map<Integer, AuthPathState> states = bdsState;
        Integer key = level;
        AuthPathState value = bdsState.get(level);
        // The layer must already hold a state; a missing key makes getClass throw a
        // NullPointerException.
        value.getClass();
        states.put(key, new AuthPathState(value, inputSeed, inputPublicSeed, address));
    }

    public final MerkleTreeState copyWithPrng(DigestId prng)
    {
        // The copy keeps the same index and gets a fresh state for each layer, built from this
        // object's state and prng.
        MerkleTreeState result = new MerkleTreeState(index);
        Iterator<Integer> keys = bdsState.keySet().iterator();
        while (keys.hasNext())
        {
            int key0 = keys.next();
            Map<Integer, AuthPathState> states = result.bdsState;
            Integer key1 = key0;
            AuthPathState value = bdsState.get(key0);
            value.getClass();
            states.put(key1, new AuthPathState(value, prng));
        }

        return result;
    }

    public MerkleTreeState(MerkleTreeState source, long index)
    {
        Iterator<Integer> keys = source.bdsState.keySet().iterator();
        while (keys.hasNext())
        {
            int key = keys.next();
            bdsState.put(key, new AuthPathState(source.bdsState.get(key)));
        }

        this.index = index;
    }

    public MerkleTreeState(long index)
    {
        this.index = index;
    }

    public MerkleTreeState(MultiTreeParams xmss, long index, byte[] secretSeed, byte[] publicSeed)
    {
        // The stored index becomes the last leaf of the whole tree, not the replay count: a
        // totalHeight of 4 gives 15.
        this.index = (1L << xmss.totalHeight) - 1L;
        for (long l = 0; l < index; ++l)
        {
            Integer key = 0;
            TreeParams xmssParams = xmss.treeParams;
            int height = xmssParams.height;
            // Splits the global leaf number into a subtree and a leaf: with height 2, l = 6 gives
            // subtree 1 and leaf 2.
            long subTreeAddr = l >> height;
            long mask = (1L << height) - 1L;
            int leafAddr = (int) (l & mask);
            OtsAddressBuilder leafBuilder = new OtsAddressBuilder(1);
            leafBuilder.treeAddress = subTreeAddr;
            leafBuilder.otsAddress = leafAddr;
            OtsAddress address = new OtsAddress(leafBuilder);
            int firstLeaf = 1 << height;
            int leafidx = firstLeaf - 1;
            // leafidx is the last leaf of a subtree (3 for height 2), and that leaf is never
            // advanced; layer 0 is created once and rebuilt at leaf 0 of each subtree.
            if (leafAddr < leafidx)
            {
                if (bdsState.get(key) == null || leafAddr == 0)
                {
                    bdsState.put(key, new AuthPathState(xmssParams, secretSeed, publicSeed, address));
                }

                updateBds(0, secretSeed, publicSeed, address);
            }

            for (int h = 1; h < xmss.layers; ++h)
            {
                // Each higher layer takes the low bits of the remaining subtree number as its leaf
                // and shifts them off: with height 2, subtree 6 gives leaf 2 and leaves subtree 1.
                int otsAddr = (int) (subTreeAddr & mask);
                subTreeAddr >>= height;
                OtsAddressBuilder layerBuilder = new OtsAddressBuilder(1);
                layerBuilder.layerAddress = h;
                layerBuilder.treeAddress = subTreeAddr;
                layerBuilder.otsAddress = otsAddr;
                OtsAddress address2 = new OtsAddress(layerBuilder);
                // Layer h is created once, then rebuilt whenever l is a nonzero multiple of
                // (2^height)^(h+1); for height 2 and h = 1 that is every 16 leaves.
                if (bdsState.get(h) == null || l != 0L && (l % (long) Math.pow(firstLeaf, h + 1)) == 0L)
                {
                    bdsState.put(h, new AuthPathState(xmssParams, secretSeed, publicSeed, address2));
                }

                // Advances layer h when l+1 is a multiple of (2^height)^h, for example after
                // leaves 3, 7 and 11 for height 2 and h = 1, unless its leaf is the subtree's
                // last.
                if (otsAddr < leafidx && l != 0L && ((l + 1L) % (long) Math.pow(firstLeaf, h)) == 0L)
                {
                    updateBds(h, secretSeed, publicSeed, address2);
                }
            }
        }
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        // A stream with no bytes left after the default fields restores the index as 0.
        index = in.available() != 0 ? in.readLong() : 0L;
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();
        // Written after the default fields, matching the read order in readObject.
        out.writeLong(index);
    }
}
