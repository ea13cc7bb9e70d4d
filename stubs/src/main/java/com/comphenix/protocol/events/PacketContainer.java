/*
 * Builds packets by reflection from a class-name string, where ProtocolLib takes a PacketType.
 */
package com.comphenix.protocol.events;

import com.comphenix.tinyprotocol.Reflection;

/** Stand-in for ProtocolLib's packet container. */
public class PacketContainer{

    public interface Modifier<T>{

        void write(int index, T value);
    }

    public final Object handle;

    public PacketContainer(String type){
        try{
            handle = Reflection.getClass(type).newInstance();
        }catch(ReflectiveOperationException e){
            throw new IllegalArgumentException(e);
        }
    }

    public Modifier<Integer> getIntegers(){
        return (index, value) -> write(int.class, index, value);
    }

    public Modifier<Float> getFloat(){
        return (index, value) -> write(float.class, index, value);
    }

    private void write(Class<?> type, int index, Object value){
        try{
            Reflection.getField(handle.getClass(), type, index).set(handle, value);
        }catch(IllegalAccessException e){
            throw new IllegalStateException(e);
        }
    }
}
