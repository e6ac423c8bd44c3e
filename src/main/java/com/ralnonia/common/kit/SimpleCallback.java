/*
 * Generic single-method callback that receives one value of type T.
 */
package com.ralnonia.common.kit;

public interface SimpleCallback<T> {
    void action(T t);
}
