/*
 * Row node of an emittable tree, holding a modifier, horizontal and vertical alignment codes and
 * child nodes; copy clones the subtree and toString prints it with its children.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableRow extends EmittableContainer {
    public int horizontalAlignment;
    public ModifierBase modifier;
    public int verticalAlignment;

    @Override
    public final ModifierBase getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(ModifierBase modifierBase) {
        this.modifier = modifierBase;
    }

    public EmittableRow() {
        super(0, 3);
        this.modifier = EmptyModifier.INSTANCE;
        this.horizontalAlignment = 0;
        this.verticalAlignment = 0;
    }

    @Override
    public final Emittable copy() {
        EmittableRow emittableRow = new EmittableRow();
        // The copy shares the modifier object but gets fresh copies of every child, made
        // recursively through each child's copy, so editing the copy's child list leaves this row
        // untouched.
        emittableRow.modifier = this.modifier;
        emittableRow.horizontalAlignment = this.horizontalAlignment;
        emittableRow.verticalAlignment = this.verticalAlignment;
        ArrayList list = this.children;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(((Emittable) list.get(i)).copy());
        }
        emittableRow.children.addAll(arrayList);
        return emittableRow;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmittableRow(modifier=");
        sb.append(this.modifier);
        sb.append(", horizontalAlignment=");
        sb.append(SizeWrapper.describeHorizontal(this.horizontalAlignment));
        sb.append(", verticalAlignment=");
        // Alignment ints are printed through their describe helpers rather than as raw numbers;
        // children follow on their own lines inside brackets.
        sb.append(IdWrapper.describeVertical(this.verticalAlignment));
        sb.append(", children=[\n");
        sb.append(childrenToString());
        sb.append("\n])");
        return sb.toString();
    }
}
