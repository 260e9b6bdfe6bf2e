// Stand-in for Minecraft's RuleTest: a test on the block an ore would replace, written with its type.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
	private final String predicateType;

	protected RuleTest(String predicateType) {
		this.predicateType = predicateType;
	}
}
