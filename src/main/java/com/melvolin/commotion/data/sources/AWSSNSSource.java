package com.melvolin.commotion.data.sources;

import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.GetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.NotFoundException;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Keeps this device's SNS platform endpoint in step with its push token.
 */
public class AWSSNSSource {

    private static final String ATTRIBUTE_TOKEN = "Token";
    private static final String ATTRIBUTE_ENABLED = "Enabled";

    private final AmazonSNSClient mSnsClient;
    private final String mApplicationArn;

    @Inject
    public AWSSNSSource(AmazonSNSClient snsClient, @Named("awsApplicationArn") String applicationArn) {
        mSnsClient = snsClient;
        mApplicationArn = applicationArn;
    }

    /**
     * Emits the endpoint ARN for the token. A missing or deleted endpoint is created anew; an
     * existing one with another token, or disabled, gets the token and is enabled again. The
     * call blocks, so subscribe on a background scheduler.
     */
    public Single<String> setEndpointToken(String savedEndpoint, String deviceToken) {
        return Single.fromCallable(() -> {
            if (savedEndpoint == null) {
                return createEndpoint(deviceToken);
            }
            final Map<String, String> attributes;
            try {
                attributes = mSnsClient.getEndpointAttributes(
                        new GetEndpointAttributesRequest().withEndpointArn(savedEndpoint))
                        .getAttributes();
            } catch (NotFoundException e) {
                return createEndpoint(deviceToken);
            }
            if (!deviceToken.equals(attributes.get(ATTRIBUTE_TOKEN))
                    || !"true".equalsIgnoreCase(attributes.get(ATTRIBUTE_ENABLED))) {
                final Map<String, String> update = new HashMap<>();
                update.put(ATTRIBUTE_TOKEN, deviceToken);
                update.put(ATTRIBUTE_ENABLED, "true");
                mSnsClient.setEndpointAttributes(new SetEndpointAttributesRequest()
                        .withEndpointArn(savedEndpoint)
                        .withAttributes(update));
            }
            return savedEndpoint;
        });
    }

    private String createEndpoint(String deviceToken) {
        return mSnsClient.createPlatformEndpoint(new CreatePlatformEndpointRequest()
                .withPlatformApplicationArn(mApplicationArn)
                .withToken(deviceToken))
                .getEndpointArn();
    }
}
