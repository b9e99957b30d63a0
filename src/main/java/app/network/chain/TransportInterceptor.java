/*
 * Terminal interceptor that sends a request over a transport chosen by operation type. It never
 * calls the chain it receives, so the request goes no further down the chain. The transport's
 * response flow is returned with its upstream work moved onto the configured dispatcher.
 */
package app.network.chain;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.network.NetworkTransport;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TransportInterceptor implements ApolloInterceptor {

    /**
     * Serves query and mutation requests.
     */
    private final NetworkTransport networkTransport;
    /**
     * Serves subscription requests, which can emit many responses over one flow.
     */
    private final NetworkTransport subscriptionNetworkTransport;
    private final CoroutineDispatcher dispatcher;

    /**
     * All three arguments are required; Intrinsics throws on any null before a field is assigned.
     */
    public TransportInterceptor(NetworkTransport networkTransport, NetworkTransport subscriptionNetworkTransport, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(networkTransport, "networkTransport");
        Intrinsics.checkNotNullParameter(subscriptionNetworkTransport, "subscriptionNetworkTransport");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.networkTransport = networkTransport;
        this.subscriptionNetworkTransport = subscriptionNetworkTransport;
        this.dispatcher = dispatcher;
    }

    @Override
    public <D extends Operation.Data> kotlinx.coroutines.flow.Flow<ApolloResponse<D>> intercept(ApolloRequest<D> request, InterceptorChain chain) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Queries and mutations use the network transport, subscriptions use the subscription
        // transport; any other request fails here.
        NetworkTransport transport;
        // Query and Mutation are tested before Subscription, so an operation implementing more
        // than one of these types takes the first matching branch.
        if (request.getOperation() instanceof com.apollographql.apollo3.api.Query
                || request.getOperation() instanceof com.apollographql.apollo3.api.Mutation) {
            transport = networkTransport;
        } else if (request.getOperation() instanceof com.apollographql.apollo3.api.Subscription) {
            transport = subscriptionNetworkTransport;
        } else {
            throw new IllegalStateException("");
        }
        // flowOn runs the transport's execution on the dispatcher, while collectors still receive
        // the responses in their own context. Nothing happens until the flow is collected.
        return kotlinx.coroutines.flow.FlowKt.flowOn(transport.execute(request), dispatcher);
    }
}
