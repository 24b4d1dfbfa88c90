// Stand-in for Fabric API's KeyMappingHelper.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

    public static KeyMapping registerKeyMapping(KeyMapping keyMapping) {
        // Only appends; Fabric rejects registering two mappings with one name.
        KEY_MAPPINGS.add(keyMapping);
        return keyMapping;
    }
}
