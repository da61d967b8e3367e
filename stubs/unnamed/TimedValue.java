// Stand-in for a timed value of an unidentified library (obfuscated; the name TimedValueListener reports): only what AdRequestHolder's and MultiRoleHolder's onTimedValue branches use.
package unnamed;

public class TimedValue {
}
