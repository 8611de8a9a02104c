// Stand-in for the maker's celib library, which can't be had: loads a class by name through the
// thread's context class loader, or else this class's own loader.
package com.dranetor.celib.classloader;

public class ClassLoaderHelper
{
    public static Class<?> loadClass(String name) throws ClassNotFoundException
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return Class.forName(name, true, loader != null ? loader : ClassLoaderHelper.class.getClassLoader());
    }
}
