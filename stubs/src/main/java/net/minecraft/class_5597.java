// Stand-in for Minecraft's single-part entity model (class_5597).
package net.minecraft;

public abstract class class_5597<T extends class_1297> {
    public abstract class_630 method_32008();

    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);
}
