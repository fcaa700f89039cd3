// Stand-in for Forge's @Config and its nested annotations, kept at run time.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String modid();
    String name() default "";

    enum Type {
        INSTANCE
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface RangeInt {
        int min();
        int max();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Name {
        String value();
    }
}
