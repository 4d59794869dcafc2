// Stand-in for Minecraft's entity type (class_1299): a factory, a size and a translation key.
package net.minecraft;

import java.util.function.Consumer;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    public final String translationKey;
    public final float width;
    public final float height;

    public class_1299(class_4049<T> factory, String translationKey, float width, float height) {
        this.factory = factory;
        this.translationKey = translationKey;
        this.width = width;
        this.height = height;
    }

    /** Creates the entity at the block's centre and hands it to afterCreate; it is not added to the world. */
    public T method_5888(class_3218 world, Consumer<T> afterCreate, class_2338 pos, class_3730 reason,
            boolean alignPosition, boolean invertY) {
        T entity = factory.create(this, world);
        entity.setPos(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        afterCreate.accept(entity);
        return entity;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** Eye height, tracking and spawn group matter only to the real game. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_55687(float eyeHeight) {
            return this;
        }

        public class_1300<T> method_27299(int range) {
            return this;
        }

        public class_1300<T> method_27300(int interval) {
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, "entity." + id.replace(':', '.'), width, height);
        }
    }
}
