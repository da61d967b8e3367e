// Stand-in for a media period id list of AndroidX Media3 analytics internals (package-private in the served library): only what DispatchRunnable's kind 14 branch uses.
package unnamed;

public class PeriodIdList extends java.util.ArrayList {
}
