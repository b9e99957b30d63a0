package app.network.chain;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;

import kotlinx.coroutines.flow.Flow;

/**
 * The rest of the interceptor list, as an {@link ApolloInterceptor} sees it: passing a request on
 * runs the next interceptor.
 */
public interface InterceptorChain {
    <D extends Operation.Data> Flow<ApolloResponse<D>> intercept(ApolloRequest<D> request);
}
