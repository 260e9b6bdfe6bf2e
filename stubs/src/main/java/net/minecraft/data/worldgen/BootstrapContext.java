// Stand-in for Minecraft's BootstrapContext: registers a dynamic registry's entries and looks up the registries built before.
package net.minecraft.data.worldgen;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;

public interface BootstrapContext<T> {
	Holder.Reference<T> register(ResourceKey<T> key, T value);

	<S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey);
}
