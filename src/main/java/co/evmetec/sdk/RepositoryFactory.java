/*
 * Builds a new DataRepository from the Sdk's database, executors, clients, data store and context,
 * passing null as the last argument.
 */
package co.evmetec.sdk;

import co.evmetec.sdk.repo.DataRepository;
import co.evmetec.sdk.repo.HODataRepository;

class RepositoryFactory {
    public static HODataRepository create(Sdk sdk){
       return new DataRepository(sdk.getDatabase(),sdk.getExecutors(),sdk.getRestClient(),sdk.getDataStore(),sdk.getContext(), sdk.getApiClient(), null);
    }
}
