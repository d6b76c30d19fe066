/*
 * Local replacement of the Commotion app's servers, for development and tests. One process on
 * 127.0.0.1:8765 (PORT overrides) serves:
 *   /api/        the core REST API (CommotionDataSource), JSON envelopes {status, message, ...}
 *   /images/     image (and audio clip) upload, and the stored files served back by URL
 *   /socket.io/  the realtime channel (join_channel, leave_channel, message)
 *   /streams/    per-station .pls and .m3u playlists and the short WAV tones they name
 *   /vast/       a VAST ad document and its media, standing in for the ad server
 *   /sns/        an AWS SNS Query API stand-in (CreatePlatformEndpoint, Get/SetEndpointAttributes)
 *   /pages/      plain HTML pages the stations link to (terms of service, privacy policy)
 * State lives in memory, seeded from data.json; nothing is fetched from elsewhere.
 */
'use strict';

const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const { Server } = require('socket.io');

const PORT = Number(process.env.PORT) || 8765;
const BASE = `http://localhost:${PORT}`;
const REPORTS_TO_REMOVE = 3;

const seed = JSON.parse(
    fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8').split('http://localhost:8765').join(BASE));

// ---- state ----
const stations = seed.stations;
const users = new Map(Object.entries(seed.users));           // public id -> {name, avatar}
const items = [];                                            // newest first
const files = new Map();                                     // name -> {type, bytes}
Object.entries(seed.images).forEach(([name, png]) => files.set(name, { type: 'image/png', bytes: Buffer.from(png, 'base64') }));
const subscriptions = new Map();                             // station/public id -> Set(topic)
const userNotifications = new Map();                         // station/public id -> [notification]
const impressions = new Map();                               // station/type/id -> count
const endpoints = new Map();                                 // SNS endpoint arn -> attributes
let sequence = 0;

const publicId = (userKey) => crypto.createHash('sha256').update(String(userKey)).digest('hex').slice(0, 16);
const newId = (prefix) => `${prefix}${(++sequence).toString(36)}${crypto.randomBytes(3).toString('hex')}`;
const stationByApiKey = (apiKey) => stations.find((s) => `${s.stationKey}_${s.androidKey}` === apiKey);
const userName = (id) => (users.get(id) || {}).name || `Listener ${id.slice(0, 4)}`;

(function seedStream() {
    const start = Date.now() - 60 * 60 * 1000;
    let minute = 0;
    for (const station of stations) {
        const add = (item) => items.unshift({ station: station.stationKey, time: start + (minute += 3) * 60000, ...item });
        station.songs.forEach((song) => add({ id: newId('i'), kind: 'song', songId: song.id, votes: new Map() }));
        station.messages.forEach((m) => add({ id: m.id, kind: 'shout', userId: m.user, message: m.message, attachment: m.attachment, audio: m.audio }));
        station.ads.forEach((ad) => add({ id: ad.id, kind: 'ad', adId: ad.id }));
    }
})();

// ---- JSON shapes (Gson names of the app's model classes) ----
function stationJson(s) {
    const ext = s.stationId % 2 ? 'pls' : 'm3u';
    return {
        stationId: s.stationId, stationTitle: s.stationTitle, stationTagline: s.stationTagline,
        audioStreamUrl: `${BASE}/streams/${s.stationKey}.${ext}`,
        audioStreamOptions: { hint: ext },
        menuItems: s.modules,
        splashScreens: s.splashScreens,
        stationKey: s.stationKey, androidKey: s.androidKey,
        buttonTintHexColor: s.buttonTintHexColor, toolbarTintHexColor: s.toolbarTintHexColor,
        aboutUsPhone: s.aboutUsPhone, aboutUsWebsite: s.aboutUsWebsite,
        termsOfServiceUrl: s.termsOfServiceUrl, privacyPolicyUrl: s.privacyPolicyUrl,
        defaultAutoPlay: false,
    };
}

function itemJson(item) {
    const station = stations.find((s) => s.stationKey === item.station);
    const base = { instanceId: item.id, date: Math.floor(item.time / 1000) };
    switch (item.kind) {
        case 'song': {
            const song = station.songs.find((s) => s.id === item.songId);
            return { ...base, type: 'song', identifyingId: song.id, data: song };
        }
        case 'ad':
            return { ...base, type: 'ad', identifyingId: item.adId, data: station.ads.find((a) => a.id === item.adId) };
        case 'delete':
            return { ...base, type: 'delete', identifyingId: item.deletes };
        default: {
            const user = users.get(item.userId) || {};
            return { ...base, type: 'shout', identifyingId: item.id, userId: item.userId, data: {
                userName: userName(item.userId), userAvatarUrl: user.avatar || null, network: user.network || null,
                message: item.message, attachment: item.attachment || null,
                attachmentType: item.attachment ? (item.audio ? 'audio' : 'image') : null,
                replyId: item.replyTo || null, replyCaption: item.replyCaption || null,
                replyContext: item.replyContext || null } };
        }
    }
}

// ---- helpers ----
function send(res, code, type, body) {
    const bytes = Buffer.isBuffer(body) ? body : Buffer.from(body);
    res.writeHead(code, { 'Content-Type': type, 'Content-Length': bytes.length });
    res.end(bytes);
}
const ok = (res, payload = {}) => send(res, 200, 'application/json', JSON.stringify({ status: 'ok', ...payload }));
const fail = (res, message, code = 200) =>
    send(res, code, 'application/json', JSON.stringify({ status: 'error', message }));

function readBody(req) {
    return new Promise((resolve, reject) => {
        const chunks = [];
        req.on('data', (c) => chunks.push(c));
        req.on('end', () => resolve(Buffer.concat(chunks)));
        req.on('error', reject);
    });
}

/** Fields and files of a multipart/form-data or urlencoded body. */
function parseForm(req, body) {
    const type = req.headers['content-type'] || '';
    const fields = {};
    const uploads = {};
    const boundary = /boundary=(?:"([^"]+)"|([^;]+))/.exec(type);
    if (!boundary) {
        for (const [k, v] of new URLSearchParams(body.toString('utf8'))) fields[k] = v;
        return { fields, uploads };
    }
    const delimiter = Buffer.from(`--${boundary[1] || boundary[2]}`);
    let pos = body.indexOf(delimiter);
    while (pos >= 0) {
        const next = body.indexOf(delimiter, pos + delimiter.length);
        if (next < 0) break;
        const part = body.subarray(pos + delimiter.length + 2, next - 2);
        const split = part.indexOf('\r\n\r\n');
        const head = part.subarray(0, split).toString('utf8');
        const content = part.subarray(split + 4);
        const name = /name="([^"]*)"/.exec(head);
        const filename = /filename="([^"]*)"/.exec(head);
        if (name && filename) {
            const ctype = /content-type:\s*([^\r\n]+)/i.exec(head);
            uploads[name[1]] = { filename: filename[1], type: ctype ? ctype[1].trim() : 'application/octet-stream', bytes: content };
        } else if (name) {
            fields[name[1]] = content.toString('utf8');
        }
        pos = next;
    }
    return { fields, uploads };
}

function storeFile(upload, fallbackExt) {
    const ext = path.extname(upload.filename) || fallbackExt;
    const name = `${newId('f')}${ext}`;
    files.set(name, { type: upload.type, bytes: upload.bytes });
    return `${BASE}/images/${name}`;
}

function page(list, query) {
    const limit = Math.max(1, Math.min(Number(query.get('limit')) || 50, 200));
    const from = query.get('from');
    const before = !from || from === 'now' ? Infinity : Number(from);
    return list.filter((i) => i.time < before).slice(0, limit).map(itemJson);
}

function distanceKm(lat1, lng1, lat2, lng2) {
    const rad = Math.PI / 180;
    const a = Math.sin((lat2 - lat1) * rad / 2) ** 2
        + Math.cos(lat1 * rad) * Math.cos(lat2 * rad) * Math.sin((lng2 - lng1) * rad / 2) ** 2;
    return 12742 * Math.asin(Math.sqrt(a));
}

function addItem(item) {
    items.unshift(item);
    io.to(item.station).emit('message', { ...itemJson(item), channel: item.station });
}

// ---- core API ----
async function api(req, res, parts, query) {
    if (parts[0] === 'config' && req.method === 'GET') {
        if (query.get('appId') !== seed.appId) return fail(res, 'Unknown application.');
        return ok(res, { configuration: { ...seed.config, stations: stations.map(stationJson) } });
    }
    if (parts[0] === 'stations' && parts[1] === 'recommended' && req.method === 'GET') {
        const lat = Number(query.get('lat'));
        const lng = Number(query.get('lng'));
        if (query.get('appId') !== seed.appId) return fail(res, 'Unknown application.');
        if (!Number.isFinite(lat) || !Number.isFinite(lng)) return fail(res, 'lat and lng are required.');
        return ok(res, { recommended: stations
            .map((s) => ({ wall: s.stationKey, distance: distanceKm(lat, lng, s.lat, s.lng) }))
            .sort((a, b) => a.distance - b.distance) });
    }

    const station = stationByApiKey(parts[0]);
    if (!station) return fail(res, 'Unknown station.', 404);
    const key = station.stationKey;
    const form = req.method === 'POST' ? parseForm(req, await readBody(req)) : { fields: {}, uploads: {} };
    const userKey = query.get('userKey') || form.fields.userKey;
    const me = userKey ? publicId(userKey) : null;
    const stationItems = items.filter((i) => i.station === key);
    const route = `${req.method} ${parts.slice(1).map((p, n) => (n % 2 ? '*' : p)).join('/')}`;

    switch (route) {
        case 'GET stream':
            return ok(res, { stream: page(stationItems.filter((i) => i.kind !== 'delete'), query) });
        case 'POST stream': {
            const text = (form.fields.msg || '').trim();
            if (!me) return fail(res, 'userKey is required.');
            const audio = form.uploads.audio;
            if (!text && !form.fields.photoUrl && !audio) return fail(res, 'Empty message.');
            const replyTo = form.fields.replyid;
            const parent = replyTo && stationItems.find((i) => i.id === replyTo);
            if (replyTo && !parent) return fail(res, 'Unknown reply item.');
            const item = { id: newId('i'), station: key, kind: 'shout', time: Date.now(), userId: me, message: text,
                attachment: form.fields.photoUrl || (audio && storeFile(audio, '.m4a')), audio: !!audio,
                replyTo, replyCaption: form.fields.replycaption, replyContext: form.fields.replycontext };
            addItem(item);
            if (parent && parent.userId && parent.userId !== me) {
                const list = userNotifications.get(`${key}/${parent.userId}`) || [];
                list.unshift({ id: newId('n'), content: `${userName(me)} replied: ${text}`,
                    stationId: station.stationId, url: null, received: Math.floor(item.time / 1000) });
                userNotifications.set(`${key}/${parent.userId}`, list);
            }
            return ok(res, { instanceId: item.id });
        }
    }
    const itemId = parts[2];
    const item = stationItems.find((i) => i.id === itemId && i.kind !== 'delete');
    switch (route) {
        case 'GET stream/*':
            return item ? ok(res, { stream: itemJson(item) }) : fail(res, 'Unknown item.');
        case 'GET stream/*/replies':
            if (!item) return fail(res, 'Unknown item.');
            return ok(res, { replies: page(stationItems.filter((i) => i.replyTo === itemId), query) });
        case 'POST stream/*/report':
            if (!item) return fail(res, 'Unknown item.');
            if (!me) return fail(res, 'userKey is required.');
            (item.reports = item.reports || new Set()).add(me);
            if (item.reports.size >= REPORTS_TO_REMOVE) {
                items.splice(items.indexOf(item), 1);
                addItem({ id: newId('d'), station: key, kind: 'delete', time: Date.now(), deletes: item.id });
            }
            return ok(res);
        case 'POST stream/*/vote': {
            const value = Number(form.fields.value);
            if (!item || item.kind !== 'song' || item.songId !== form.fields.songId) return fail(res, 'Unknown song.');
            if (!me || ![-1, 0, 1].includes(value)) return fail(res, 'userKey and a value of -1, 0 or 1 are required.');
            item.votes.set(me, value);
            return ok(res);
        }
        case 'GET artists/*': {
            const name = decodeURIComponent(parts[2]);
            const artist = seed.artists[name];
            if (!artist) return fail(res, 'Unknown artist.');
            return ok(res, { artist: { name, ...artist,
                songs: station.songs.filter((s) => s.artist === name).map((s) => s.title) } });
        }
        case 'GET users/*/messages':
            return ok(res, { stream: page(stationItems.filter((i) => i.userId === parts[2]), query) });
        case 'GET notifications': {
            if (!me) return fail(res, 'userKey is required.');
            const own = userNotifications.get(`${key}/${me}`) || [];
            return ok(res, { notifications: [...own, ...station.notifications.map((n) => ({ ...n, stationId: station.stationId }))] });
        }
        case 'GET subscriptions': {
            if (!me) return fail(res, 'userKey is required.');
            const mine = subscriptions.get(`${key}/${me}`) || new Set();
            return ok(res, { subscriptions: station.topics.map((t) => ({ ...t, subscribed: mine.has(t.topic) })) });
        }
        case 'POST subscriptions/*': {
            const topic = form.fields.topic;
            if (!me) return fail(res, 'userKey is required.');
            if (!['subscribe', 'unsubscribe'].includes(parts[2])) break;
            if (!station.topics.some((t) => t.topic === topic)) return fail(res, 'Unknown topic.');
            const mine = subscriptions.get(`${key}/${me}`) || new Set();
            if (parts[2] === 'unsubscribe') mine.delete(topic); else mine.add(topic);
            subscriptions.set(`${key}/${me}`, mine);
            return ok(res);
        }
        case 'POST session': {
            if (!me) return fail(res, 'userKey is required.');
            const user = { ...(users.get(me) || {}) };
            if (form.fields.name) user.name = form.fields.name;
            if (form.fields.avatar) user.avatar = form.fields.avatar;
            user.network = form.fields.network || null;
            users.set(me, user);
            return ok(res, { caption: userName(me), userId: me });
        }
        case 'POST impressions': {
            const { type, id } = form.fields;
            if (!['ad_view', 'ad_click', 'splash_view'].includes(type) || !id) return fail(res, 'Unknown impression.');
            const counter = `${key}/${type}/${id}`;
            impressions.set(counter, (impressions.get(counter) || 0) + 1);
            return ok(res, { count: impressions.get(counter) });
        }
        case 'GET impressions':
            return ok(res, { count: impressions.get(`${key}/${query.get('type')}/${query.get('id')}`) || 0 });
    }
    return fail(res, `No such call: ${route}`, 404);
}

// ---- streams, VAST, SNS ----
function wav(frequency, seconds) {
    const rate = 8000;
    const samples = rate * seconds;
    const buf = Buffer.alloc(44 + samples * 2);
    buf.write('RIFF', 0); buf.writeUInt32LE(36 + samples * 2, 4); buf.write('WAVEfmt ', 8);
    buf.writeUInt32LE(16, 16); buf.writeUInt16LE(1, 20); buf.writeUInt16LE(1, 22);
    buf.writeUInt32LE(rate, 24); buf.writeUInt32LE(rate * 2, 28); buf.writeUInt16LE(2, 32); buf.writeUInt16LE(16, 34);
    buf.write('data', 36); buf.writeUInt32LE(samples * 2, 40);
    for (let i = 0; i < samples; i++) {
        buf.writeInt16LE(Math.round(8000 * Math.sin(2 * Math.PI * frequency * i / rate)), 44 + i * 2);
    }
    return buf;
}
const tones = new Map(stations.map((s) => [s.stationKey, wav(s.tone, 2)]));
tones.set('ad', wav(880, 1));

function streams(res, name) {
    const [key, ext] = name.split('.');
    const station = stations.find((s) => s.stationKey === key);
    if (ext === 'wav' && tones.has(key)) return send(res, 200, 'audio/wav', tones.get(key));
    if (!station) return send(res, 404, 'text/plain', 'Unknown stream.');
    const url = `${BASE}/streams/${key}.wav`;
    if (ext === 'pls') {
        return send(res, 200, 'audio/x-scpls',
            `[playlist]\nNumberOfEntries=1\nFile1=${url}\nTitle1=${station.stationTitle}\nLength1=-1\nVersion=2\n`);
    }
    if (ext === 'm3u') return send(res, 200, 'audio/x-mpegurl', `#EXTM3U\n#EXTINF:-1,${station.stationTitle}\n${url}\n`);
    return send(res, 404, 'text/plain', 'Unknown stream.');
}

const esc = (v) => String(v).replace(/[<>&"']/g, (c) => `&#${c.charCodeAt(0)};`);

let vastTurn = 0;
function vast(res) {
    const ads = stations.flatMap((s) => s.ads);
    const ad = ads[vastTurn++ % ads.length];
    send(res, 200, 'application/xml', `<?xml version="1.0" encoding="UTF-8"?>
<VAST version="3.0"><Ad id="${esc(ad.id)}"><InLine><AdSystem>stubs</AdSystem><AdTitle>${esc(ad.title)}</AdTitle><Creatives>
<Creative><Linear><Duration>00:00:01</Duration><VideoClicks><ClickThrough>${esc(ad.link)}</ClickThrough></VideoClicks>
<MediaFiles><MediaFile delivery="progressive" type="audio/wav">${BASE}/streams/ad.wav</MediaFile></MediaFiles>
</Linear></Creative></Creatives></InLine></Ad></VAST>`);
}

function sns(res, form) {
    const f = form.fields;
    const xml = (action, result) => send(res, 200, 'text/xml',
        `<${action}Response xmlns="http://sns.amazonaws.com/doc/2010-03-31/">${result}`
        + `<ResponseMetadata><RequestId>${crypto.randomUUID()}</RequestId></ResponseMetadata></${action}Response>`);
    const error = (code, message, status) => send(res, status, 'text/xml',
        `<ErrorResponse xmlns="http://sns.amazonaws.com/doc/2010-03-31/"><Error><Type>Sender</Type><Code>${code}</Code>`
        + `<Message>${message}</Message></Error><RequestId>${crypto.randomUUID()}</RequestId></ErrorResponse>`);
    const attributes = () => {
        const out = {};
        for (let n = 1; f[`Attributes.entry.${n}.key`]; n++) out[f[`Attributes.entry.${n}.key`]] = f[`Attributes.entry.${n}.value`];
        return out;
    };
    switch (f.Action) {
        case 'CreatePlatformEndpoint': {
            if (!f.PlatformApplicationArn || !f.Token) return error('InvalidParameter', 'Token is required', 400);
            const arn = `${f.PlatformApplicationArn.replace(':app/', ':endpoint/')}/${publicId(f.Token)}`;
            endpoints.set(arn, { ...(endpoints.get(arn) || { Enabled: 'true' }), ...attributes(), Token: f.Token });
            return xml('CreatePlatformEndpoint', `<CreatePlatformEndpointResult><EndpointArn>${esc(arn)}</EndpointArn></CreatePlatformEndpointResult>`);
        }
        case 'GetEndpointAttributes': {
            const attrs = endpoints.get(f.EndpointArn);
            if (!attrs) return error('NotFound', 'Endpoint does not exist', 404);
            const entries = Object.entries(attrs).map(([k, v]) => `<entry><key>${esc(k)}</key><value>${esc(v)}</value></entry>`).join('');
            return xml('GetEndpointAttributes', `<GetEndpointAttributesResult><Attributes>${entries}</Attributes></GetEndpointAttributesResult>`);
        }
        case 'SetEndpointAttributes': {
            if (!endpoints.has(f.EndpointArn)) return error('NotFound', 'Endpoint does not exist', 404);
            endpoints.set(f.EndpointArn, { ...endpoints.get(f.EndpointArn), ...attributes() });
            return xml('SetEndpointAttributes', '');
        }
        default:
            return error('InvalidAction', `Unsupported action ${esc(f.Action)}`, 400);
    }
}

// ---- server ----
const server = http.createServer(async (req, res) => {
    try {
        const url = new URL(req.url, BASE);
        const parts = url.pathname.split('/').filter(Boolean);
        const head = parts.shift();
        if (!head) return send(res, 200, 'text/plain', 'Commotion local servers: /api/ /images/ /socket.io/ /streams/ /vast/ /sns/ /pages/\n');
        if (head === 'api') return await api(req, res, parts, url.searchParams);
        if (head === 'images' && req.method === 'POST' && parts[0] === 'upload') {
            const upload = parseForm(req, await readBody(req)).uploads.img;
            if (!upload || upload.bytes.length === 0) return fail(res, 'No image.');
            return ok(res, { image: storeFile(upload, '.jpg') });
        }
        if (head === 'images' && files.has(parts[0])) {
            const file = files.get(parts[0]);
            return send(res, 200, file.type, file.bytes);
        }
        if (head === 'streams' && parts.length === 1) return streams(res, parts[0]);
        if (head === 'vast') return vast(res);
        if (head === 'sns' && req.method === 'POST') return sns(res, parseForm(req, await readBody(req)));
        if (head === 'pages' && seed.pages[parts[0]]) return send(res, 200, 'text/html', seed.pages[parts[0]]);
        send(res, 404, 'text/plain', 'Not found.');
    } catch (e) {
        console.error(e);
        if (!res.headersSent) fail(res, 'Server error.', 500);
    }
});

const io = new Server(server);
io.on('connection', (socket) => {
    socket.on('join_channel', (channel) => socket.join(String(channel)));
    socket.on('leave_channel', (channel) => socket.leave(String(channel)));
});

// Keep idle connections open longer than a client's pool does, as a real server would, so a
// one-shot upload body is never sent on a connection the server has already closed.
server.keepAliveTimeout = 10 * 60 * 1000;
server.listen(PORT, '127.0.0.1', () => console.log(`Commotion stubs listening on ${BASE}`));
