package app.network.chain;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;

/**
 * A step in the request chain; it may answer the request itself or pass it on through the chain.
 */
public interface ApolloInterceptor {
    /**
     * Used to intercept outgoing requests.
     *
     * @param request The outgoing request
     * @param chain   The chain of {@link ApolloInterceptor} interceptors to pass the request to.
     */
    <D extends Operation.Data> kotlinx.coroutines.flow.Flow<ApolloResponse<D>> intercept(ApolloRequest<D> request, InterceptorChain chain);
}
