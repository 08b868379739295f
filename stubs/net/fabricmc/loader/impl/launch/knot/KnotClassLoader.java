// Stands in for Fabric Loader's KnotClassLoader.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

class KnotClassLoader extends ClassLoader {
    static IMixinTransformer transformer;

    KnotClassLoader() {
        super(KnotClassLoader.class.getClassLoader());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        URL url = getResource(name.replace('.', '/') + ".class");
        // Classes in jars go to the parent untransformed, whereas Fabric's Knot also transforms
        // game and mod jars.
        if (url == null || !url.getProtocol().equals("file") || name.startsWith(getClass().getPackageName())) {
            return super.loadClass(name, resolve);
        }
        try (InputStream in = url.openStream()) {
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
