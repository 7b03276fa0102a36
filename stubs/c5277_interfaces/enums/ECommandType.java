// c5277 API stand-in
package c5277_interfaces.enums;

public enum ECommandType {
}
