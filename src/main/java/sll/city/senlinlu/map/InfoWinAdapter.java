package sll.city.senlinlu.map;

/**
 * Type of CameraActivity's info-window adapter field. CameraActivity never sets or reads the field
 * (its markers carry their text in their icons), so the class has no members.
 */
public class InfoWinAdapter {
}
