// Stand-in for Fabric's FabricDynamicRegistryProvider: writes dynamic registry entries to data/<ns>/<registry>/<id>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registriesFuture;

	public FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void configure(HolderLookup.Provider registries, Entries entries);

	@Override
	public void run() {
		Entries entries = new Entries();
		configure(registriesFuture.join(), entries);
		// Values go through FabricPackOutput's Gson form, where Fabric encodes each one with its
		// registry's codec.
		entries.values.forEach((key, value) -> output.write("data/" + key.identifier().getNamespace() + "/" + key.registry().getPath() + "/" + key.identifier().getPath(), value));
	}

	public final class Entries {
		private final Map<ResourceKey<?>, Object> values = new LinkedHashMap<>();

		/** Adds the lookup's entries in the mod's namespace. */
		public <T> void addAll(HolderLookup.RegistryLookup<T> registry) {
			registry.listElements().filter(holder -> holder.key().identifier().getNamespace().equals(output.getModId()))
					.forEach(holder -> values.put(holder.key(), holder.value()));
		}

		public <T> void add(ResourceKey<T> key, T object) {
			values.put(key, object);
		}
	}
}
