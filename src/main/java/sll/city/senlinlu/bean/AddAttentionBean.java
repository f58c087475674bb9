/*
 * Declares no fields or methods, so an instance carries no data.
 */
package sll.city.senlinlu.bean;

public class AddAttentionBean {
}
