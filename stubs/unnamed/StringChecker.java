// Stand-in for an unidentified library string check callback (obfuscated): only what MultiRoleHolder's checkValue branch uses.
package unnamed;

public interface StringChecker {
    void checkValue(String value);
}
