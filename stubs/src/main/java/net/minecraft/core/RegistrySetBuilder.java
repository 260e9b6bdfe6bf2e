// Stand-in for Minecraft's RegistrySetBuilder: runs each added registry's bootstrap, in order, into a fresh registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
	private final Map<ResourceKey<?>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

	public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		bootstraps.put(key, bootstrap);
		return this;
	}

	/** The registries the bootstraps filled; any other registry is there, empty. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public HolderLookup.Provider build() {
		Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();
		HolderLookup.Provider provider = new HolderLookup.Provider() {
			@Override
			public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
				return (Registry<T>) registries.computeIfAbsent(key, k -> new Registry<>((ResourceKey) k));
			}
		};
		bootstraps.forEach((key, bootstrap) -> run((Registry) provider.lookupOrThrow((ResourceKey) key), (RegistryBootstrap) bootstrap, provider));
		return provider;
	}

	private static <T> void run(Registry<T> registry, RegistryBootstrap<T> bootstrap, HolderLookup.Provider provider) {
		bootstrap.run(new BootstrapContext<>() {
			@Override
			public Holder.Reference<T> register(ResourceKey<T> key, T value) {
				return Registry.registerForHolder(registry, key.identifier(), value);
			}

			@Override
			public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
				// A key looked up here must already be registered, so bootstrap order matters;
				// Minecraft instead hands out holders bound later and checks them after all
				// bootstraps.
				return provider.lookupOrThrow(registryKey);
			}
		});
	}

	@FunctionalInterface
	public interface RegistryBootstrap<T> {
		void run(BootstrapContext<T> context);
	}
}
