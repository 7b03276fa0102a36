// c5277 API stand-in
package c5277_interfaces.instances;

public abstract class Instance {
}
