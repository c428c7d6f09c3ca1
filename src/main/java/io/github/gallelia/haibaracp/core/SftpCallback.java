package io.github.gallelia.haibaracp.core;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpException;

/**
 * An SFTP callback that has a return value.
 *
 * @param <T> return value type
 */
@FunctionalInterface
public interface SftpCallback<T> {

    /**
     * You can use the {@link ChannelSftp} present to do everything a sftp connection can do.
     *
     * @param channelSftp current sftp channel
     * @return You can return the action value
     * @throws SftpException sftp exception
     */
    T doInSftp(ChannelSftp channelSftp) throws SftpException;

}
