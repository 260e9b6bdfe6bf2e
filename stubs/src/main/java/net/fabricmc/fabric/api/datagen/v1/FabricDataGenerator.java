// Stand-in for Fabric's FabricDataGenerator: packs of providers, run once the registries from the builder are ready.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.data.DataProvider;

public final class FabricDataGenerator {
	private final FabricPackOutput output;
	private final RegistrySetBuilder registryBuilder;
	private final CompletableFuture<HolderLookup.Provider> registries = new CompletableFuture<>();
	private final List<DataProvider> providers = new ArrayList<>();

	/**
	 * Takes the folder and mod id directly; Fabric's generator is built by the loader from the mod
	 * container instead.
	 */
	public FabricDataGenerator(Path outputDir, String modId, RegistrySetBuilder registryBuilder) {
		this.output = new FabricPackOutput(outputDir, modId);
		this.registryBuilder = registryBuilder;
	}

	public Pack createPack() {
		return new Pack();
	}

	/** Builds the registries the bootstraps fill, then runs every provider in the order added. */
	public void run() throws IOException {
		registries.complete(registryBuilder.build());
		for (DataProvider provider : providers) {
			try {
				provider.run();
			} catch (UncheckedIOException e) {
				throw new IOException(provider.getName() + " failed", e.getCause());
			}
		}
	}

	public final class Pack {
		public <T extends DataProvider> T addProvider(Factory<T> factory) {
			T provider = factory.create(output);
			providers.add(provider);
			return provider;
		}

		public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
			T provider = factory.create(output, registries);
			providers.add(provider);
			return provider;
		}

		@FunctionalInterface
		public interface Factory<T extends DataProvider> {
			T create(FabricPackOutput output);
		}

		@FunctionalInterface
		public interface RegistryDependentFactory<T extends DataProvider> {
			T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
		}
	}
}
