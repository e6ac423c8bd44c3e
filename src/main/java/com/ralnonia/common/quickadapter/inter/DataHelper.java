/*
 * Declares a list contract for adapter data: items or lists can be inserted at an index, the head
 * or the tail, then read, replaced, removed or cleared, and each position reports an enabled flag.
 */
package com.ralnonia.common.quickadapter.inter;

import java.util.List;

public interface DataHelper<T> {

    boolean isEnabled(int position);

    boolean addAll(int position, List<T> entityList);

    void add(int position, T entity);

    boolean addItemsToHead(List<T> entityList);

    boolean addItemsToLast(List<T> entityList);

    boolean addItemToLast(T entity);

    void addItemToHead(T entity);

    T getData(int position);

    void alterObj(int position,T entity);

    void alterObj(T oldData, T newData);

    void removeToIndex(int position);

    boolean remove(T entity);

    void replaceAll(List<T> entityList);

    boolean contains(T entity);

    void clear();
}
