/*
 * Defines and animates the copper golem's model: getTexturedModelData builds the part tree on a 64
 * by 64 texture, the constructor fetches the moving parts from the baked root by name, and
 * method_2819 resets the parts, then sets the head angles from the look direction and swings the
 * limbs from walk progress.
 */
package com.dranerex.client.render.entity.model;

import com.dranerex.entity.CopperGolemEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public final class CopperGolemEntityModel extends class_5597<CopperGolemEntity> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 rightArm;
    private final class_630 leftArm;
    private final class_630 rightLeg;
    private final class_630 leftLeg;

    /**
     * The names looked up here must match the ones given in getTexturedModelData; body and antenna
     * aren't kept because they aren't posed directly, and the antenna follows the head as its
     * child.
     */
    public CopperGolemEntityModel(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.rightArm = root.method_32086("right_arm");
        this.leftArm = root.method_32086("left_arm");
        this.rightLeg = root.method_32086("right_leg");
        this.leftLeg = root.method_32086("left_leg");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 root = modelData.method_32111();

        root.method_32117(
                "body",
                class_5606.method_32108()
                        .method_32101(0, 17)
                        .method_32097(-4.5F, -1.0F, -3.5F, 9.0F, 5.0F, 7.0F),
                class_5603.method_32090(0.0F, 16.0F, 0.0F)
        );
        class_5610 head = root.method_32117(
                "head",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(-5.5F, -8.0F, -4.5F, 11.0F, 8.0F, 9.0F)
                        .method_32101(30, 38)
                        .method_32097(-1.5F, -3.0F, -6.0F, 3.0F, 4.0F, 2.0F),
                class_5603.method_32090(0.0F, 15.0F, 0.0F)
        );
        // A pivot y of -8 is the top face of the head cuboid, which spans y -8 to 0, so the
        // antenna stands on the head and turns with it.
        head.method_32117(
                "antenna",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F)
                        .method_32101(14, 34)
                        .method_32097(-2.0F, -8.0F, -2.0F, 4.0F, 4.0F, 4.0F),
                class_5603.method_32090(0.0F, -8.0F, 0.0F)
        );
        root.method_32117(
                "right_arm",
                class_5606.method_32108()
                        .method_32101(28, 25)
                        .method_32097(-3.0F, -1.5F, -2.0F, 3.0F, 9.0F, 4.0F),
                class_5603.method_32090(-4.5F, 16.0F, 0.25F)
        );
        root.method_32117(
                "left_arm",
                class_5606.method_32108()
                        .method_32101(0, 29)
                        .method_32097(0.0F, -1.5F, -2.0F, 3.0F, 9.0F, 4.0F),
                class_5603.method_32090(4.5F, 16.0F, 0.25F)
        );
        // Legs pivot at y 20, the bottom of the body (pivot 16, cuboid y -1 to 4), and extend 4
        // down to 24; their x of ±2.5 sits inside the body's half-width of 4.5, where the arms
        // pivot.
        root.method_32117(
                "right_leg",
                class_5606.method_32108()
                        .method_32101(31, 0)
                        .method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F),
                class_5603.method_32090(-2.5F, 20.0F, 0.25F)
        );
        root.method_32117(
                "left_leg",
                class_5606.method_32108()
                        .method_32101(32, 17)
                        .method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F),
                class_5603.method_32090(2.5F, 20.0F, 0.25F)
        );

        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_2819(CopperGolemEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Resets each part before the angles below are set, so the pose is worked out from the
        // defaults on every call instead of building on the last one.
        root.method_32088().forEach(class_630::method_41923);
        // degrees to radians
        head.field_3675 = headYaw * 0.017453292F;
        head.field_3654 = headPitch * 0.017453292F;
        // Right arm and left leg get the phase shifted by pi, opposite to left arm and right leg,
        // so diagonal limbs swing together; with limbDistance 0.5 and cos 1, the left arm and
        // right leg tilt 0.7 radians and the other two -0.7.
        float limbSwing = limbAngle * 0.6662F;
        rightArm.field_3654 = class_3532.method_15362(limbSwing + (float) Math.PI) * 1.4F * limbDistance;
        leftArm.field_3654 = class_3532.method_15362(limbSwing) * 1.4F * limbDistance;
        rightLeg.field_3654 = class_3532.method_15362(limbSwing) * 1.4F * limbDistance;
        leftLeg.field_3654 = class_3532.method_15362(limbSwing + (float) Math.PI) * 1.4F * limbDistance;
    }
}
