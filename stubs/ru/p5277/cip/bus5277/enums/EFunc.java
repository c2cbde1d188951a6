// SDK stand-in.
package ru.p5277.cip.bus5277.enums;

public enum EFunc {
	INFO, ADDR_SET, VALUE_SET
}
