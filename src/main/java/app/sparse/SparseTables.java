/*
 * Holds an id range from firstId to lastId, five SparseArray tables created empty per instance,
 * and two mutable slots, current and pending, which the constructor leaves null.
 */
package app.sparse;

import android.util.SparseArray;

public final class SparseTables {
    public final int firstId;
    public final int lastId;
    public final SparseArray firstTable;
    public final SparseArray secondTable;
    public final SparseArray thirdTable;
    public final SparseArray fourthTable;
    public final SparseArray fifthTable;
    public Object current;
    public Object pending;
    
    public SparseTables(int firstId, int lastId, int variant) {
        super();
        // Both variants initialize the same state.
        switch (variant) {
            // Every field declared final must be assigned on each path before return, so each
            // branch sets all seven; variant only chooses the branch.
            case 1:
                this.firstId = firstId;
                this.lastId = lastId;
                firstTable = new SparseArray();
                secondTable = new SparseArray();
                thirdTable = new SparseArray();
                fourthTable = new SparseArray();
                this.fifthTable = new SparseArray();
                return;
            default:
                this.firstId = firstId;
                this.lastId = lastId;
                firstTable = new SparseArray();
                secondTable = new SparseArray();
                thirdTable = new SparseArray();
                fourthTable = new SparseArray();
                this.fifthTable = new SparseArray();
                return;
        }
    }
}
