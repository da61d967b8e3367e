// Stands in for an unidentified library singleton that AppUtils' static fields hold; nothing reads its members.
package unnamed;

public class SharedHandler {
}
