/*
 * Declares a serializable bean with no fields or methods, so instances carry no data.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;

public class LabelMapItemBean implements Serializable {
}
