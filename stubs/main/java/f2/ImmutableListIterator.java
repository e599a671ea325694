// Stand-in for Play Billing's internal empty-list iterator: only its type is used.
package f2;

public class ImmutableListIterator {
}
