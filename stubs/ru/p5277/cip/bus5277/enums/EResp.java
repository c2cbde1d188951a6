// SDK stand-in.
package ru.p5277.cip.bus5277.enums;

public enum EResp {
	OK, NO_ANSWER
}
