// Stand-in for the maker's content API server (not served). Serves
// GET /v2/api/tag/getTagResourceList/{hashId}?page=N&pageSize=M (page is 1-based) from tags.json
// beside this file: {"code":0,"msg":"success","data":{"list":[...],"total":N}}; an unknown tag is a 404.
// The covers that tags.json names (cover-N.png beside it) are served too, and the list names them at
// the address the client reached this server by.
// Usage: node content-server.js [port]   (port 0 = any free port; default 8765). Prints "listening <port>".
'use strict';
const fs = require('fs');
const http = require('http');
const path = require('path');

const tags = require(path.join(__dirname, 'tags.json'));

const server = http.createServer((req, res) => {
    const send = (status, body) => {
        res.writeHead(status, {'Content-Type': 'application/json; charset=utf-8'});
        res.end(JSON.stringify(body));
    };
    const url = new URL(req.url, 'http://127.0.0.1');
    const cover = /^\/(cover-\d+\.png)$/.exec(url.pathname);
    if (req.method === 'GET' && cover && fs.existsSync(path.join(__dirname, cover[1]))) {
        res.writeHead(200, {'Content-Type': 'image/png'});
        return res.end(fs.readFileSync(path.join(__dirname, cover[1])));
    }
    const match = /^\/v2\/api\/tag\/getTagResourceList\/([^/]+)$/.exec(url.pathname);
    if (req.method !== 'GET' || !match) {
        return send(404, {code: 404, msg: 'not found'});
    }
    const hashId = match[1];
    if (!Object.hasOwn(tags, hashId)) {
        return send(404, {code: 404, msg: 'unknown tag ' + hashId});
    }
    const items = tags[hashId].map(item => ({...item, thumbnailUrlList: item.thumbnailUrlList.map(name => 'http://' + req.headers.host + '/' + name)}));
    const page = Math.max(1, parseInt(url.searchParams.get('page'), 10) || 1);
    const pageSize = Math.max(1, parseInt(url.searchParams.get('pageSize'), 10) || 10);
    send(200, {code: 0, msg: 'success', data: {list: items.slice((page - 1) * pageSize, page * pageSize), total: items.length}});
});

server.listen(Number(process.argv[2] ?? 8765), '127.0.0.1', () => console.log('listening ' + server.address().port));
