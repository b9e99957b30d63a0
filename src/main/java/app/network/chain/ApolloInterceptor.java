package app.network.chain;

import com.apollographql.apollo3.api.c_2;
import com.apollographql.apollo3.api.d_2;
import com.apollographql.apollo3.api.j_2;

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
    <D extends j_2.a_2> s5.a_2<d_2<D>> intercept(c_2<D> request, InterceptorChain chain);
}
