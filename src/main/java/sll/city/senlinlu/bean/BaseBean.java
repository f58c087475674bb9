/*
 * Public code, msg and errorCode fields wrap a payload of generic type T.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;

public class BaseBean<T> implements Serializable{
    public int code;
    public String msg;
    public int errorCode;

    public T data;


}
