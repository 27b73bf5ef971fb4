/*
 * Looks up values by long key with a binary search over keys held in ascending order, with each
 * value stored at the same position as its key.
 */
package app.lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SortedLongMap {
    /**
     * Only the first size slots of keys and values are searched. Within them, keys must be sorted
     * ascending and values must sit at their key's position.
     */
    private final int size;
    private final long[] keys;
    private final Object[] values;

    public SortedLongMap(int size, long[] keys, Object[] values) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(values, "values");
        this.size = size;
        this.keys = keys;
        this.values = values;
    }


    // Binary search over the sorted keys; a negative result means the key is absent
    private final int binarySearch(long searchKey) {
       int last = this.size - 1;
        if (last != -1) {
            if (last == 0) {
                long key = this.keys[0];
                if (key == searchKey) {
                    return 0;
                }
                if (key > searchKey) {
                    return -2;
                }
                return -1;
            }
            int lo = 0;
            while (lo <= last) {
                // The unsigned shift halves the sum correctly even if lo + last overflows int.
                int mid = (lo + last) >>> 1;
                long curr = this.keys[mid];

                int comparison = Long.compare(curr, searchKey);
                if (comparison < 0) {
                    lo = mid + 1;
                } else {
                    if (comparison <= 0) {
                        return mid;
                    }
                    last = mid - 1;
                }
            }

            // The key was not found, so the result is negative; get checks only the sign.
            return -lo - 1;
        }
        return -1;
    }

    public final Object get(long key) {
        int index = binarySearch(key);
        if (index >= 0) {
            return this.values[index];
        }
        // A missing key and a key stored with a null value both return null.
        return null;
    }
}
