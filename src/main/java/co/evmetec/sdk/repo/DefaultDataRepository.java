/*
 * Makes NullDataRepository's stubs assignable to HODataRepository without adding behaviour.
 */
package co.evmetec.sdk.repo;

public class DefaultDataRepository extends NullDataRepository implements HODataRepository {
    public DefaultDataRepository(HODataRepository hoDataRepository) {
        super(hoDataRepository);
    }
}
