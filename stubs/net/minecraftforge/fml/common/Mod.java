// Stand-in for Forge's @Mod and its nested annotations, kept at run time for the stand-in loader.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String name() default "";
    String version() default "";
    String acceptedMinecraftVersions() default "";

    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
    }
}
