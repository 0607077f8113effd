// Stand-in for Minecraft (not available here): class_2487 (intermediary), the NBT compound; the host creates these.
package net.minecraft;

import net.minecraft.nbt.CompoundTag;

import java.util.UUID;

public class class_2487 extends CompoundTag implements class_2520 {
    public void method_10566(String key, class_2520 tag) { put(key, tag); }
    public void method_10569(String key, int value) { putInt(key, value); }
    public void method_10582(String key, String value) { putString(key, value); }
    public void method_10556(String key, boolean value) { putBoolean(key, value); }
    public void method_25927(String key, UUID id) { putUUID(key, id); }
    public void method_10551(String key) { tags.remove(key); }
    public int method_10550(String key) { return getInt(key); }
    public String method_10558(String key) { return getString(key); }
    public boolean method_10577(String key) { return getBoolean(key); }
    public UUID method_25926(String key) { return getUUID(key); }
    /**
     * A compound from getCompound that is not a class_2487 makes this cast throw
     * ClassCastException.
     */
    public class_2487 method_10562(String key) { return (class_2487) getCompound(key); }
}
