// Stand-in for Fabric API's transfer storage: only the extraction that mana use needs; simulate takes nothing.
package net.fabricmc.fabric.api.transfer.v1.storage;

public interface Storage<T> {
    long extract(T resource, long maxAmount, boolean simulate);
}
