// Stand-in for Minecraft's mob entity renderer (class_927): the model, the shadow radius and whether a label shows.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_5597<T>> {
    public final M model;
    public final float shadowRadius;

    protected class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public abstract class_2960 method_3931(T entity);

    protected float method_55833(T entity) {
        return shadowRadius;
    }

    protected boolean method_4071(T entity) {
        return entity.method_16914();
    }
}
