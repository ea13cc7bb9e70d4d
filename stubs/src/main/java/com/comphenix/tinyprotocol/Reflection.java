/*
 * Resolves {nms} names from the server package; field accessors here only set, lacking
 * TinyProtocol's get.
 */
package com.comphenix.tinyprotocol;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;

/** Stand-in for TinyProtocol's Reflection. */
public final class Reflection{

    public interface FieldAccessor<T>{

        void set(Object target, Object value) throws IllegalAccessException;
    }

    public static Class<?> getClass(String name){
        String server = Bukkit.server.getClass().getPackage().getName();
        try{
            return Class.forName(name.replace("{nms}", server.replace("org.bukkit.craftbukkit", "net.minecraft.server")));
        }catch(ClassNotFoundException e){
            throw new IllegalArgumentException(e);
        }
    }

    public static <T> FieldAccessor<T> getField(Class<?> target, Class<T> type, int index){
        for(Field field : target.getDeclaredFields()){
            if(field.getType() == type && index-- == 0){
                field.setAccessible(true);
                return field::set;
            }
        }
        throw new IllegalArgumentException(type.getName());
    }
}
